package com.obdetro.maintainpadcontractor.activities.UserAuth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.Global;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.SweetAlertDialog;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.HashMap;

/**
 * Launcher. A stored session goes straight to HomeActivity; otherwise the user enters the server
 * address, e-mail and password. The address is kept in Global.URL_FILE under "url" (the base of
 * every request), and the login reply is stored through AppPrefrences before HomeActivity opens.
 */
public class LoginActivity extends AppCompatActivity {

    Activity context;
    EditText urlText, emailText, passwordText;
    Button loginBtn;
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppPrefrences.getPrefData(context);
        if (AppPrefrences.authToken != null && !AppPrefrences.authToken.isEmpty()) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);
        setTitle("Login");
        urlText = findViewById(R.id.urlText);
        emailText = findViewById(R.id.emailText);
        passwordText = findViewById(R.id.passwordText);
        loginBtn = findViewById(R.id.loginBtn);
        // The last address used is offered again, e.g. after a logout.
        urlText.setText(getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).getString("url", ""));
        loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        // isValid marks every empty field with an error.
        if (!Utilities.getInstance().isValid(urlText, emailText, passwordText)) {
            Helper.ShowShortToast(context, "Please enter server address, e-mail and password");
            return;
        }
        // ServiceManager reads the base address from these preferences, so it is written before
        // the request.
        getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit()
                .putString("url", Utilities.getInstance().getString(urlText)).apply();

        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#25C0B2"));
        pDialog.setTitleText("Logging in");
        // Transport failures never reach the callbacks, so the dialog can be cancelled.
        pDialog.setCancelable(true);
        pDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("email", Utilities.getInstance().getString(emailText));
        params.put("password", Utilities.getInstance().getString(passwordText));
        ServiceManager.fetchObject("/apis/v1/Login", params, new TypeToken<JsonObject>() {
                }.getType(), context,
                new ServiceManagerCallbacks() {
                    @Override
                    public void onSuccess(Object result) {
                        if (pDialog != null)
                            if (pDialog.isShowing())
                                pDialog.dismissWithAnimation();
                        AppPrefrences.setPrefData(context, result.toString());
                        openHome();
                    }

                    @Override
                    public void onError(ServiceError error) {
                        if (pDialog != null)
                            if (pDialog.isShowing())
                                pDialog.dismissWithAnimation();
                        Helper.ShowShortToast(context, error.getMessage());
                    }
                });
    }

    private void openHome() {
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }
}

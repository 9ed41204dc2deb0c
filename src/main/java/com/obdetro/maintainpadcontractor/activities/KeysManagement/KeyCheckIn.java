/*
 * Records a key check-in, which needs two signatures: the returner's on personSign and the
 * collector's on reciverSign. config reads the Key parcel from the intent, asks for storage write
 * permission if it is missing, and builds the UI, which shows the key's address and key count.
 * Each pad saves its bitmap to a new file in app-private storage when signed, with a type flag
 * that routes the path to imagePath (returner) or imagePath1 (collector). Saving needs both paths,
 * then marks the key IN, updates it and inserts a new check-in record. Back navigation prompts
 * unless both pads are empty.
 */
package com.obdetro.maintainpadcontractor.activities.KeysManagement;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.obdetro.maintainpadcontractor.AppDB;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.CheckInOut;
import com.obdetro.maintainpadcontractor.model.Key;
import com.obdetro.maintainpadcontractor.repo.CheckInOutRepo;
import com.obdetro.maintainpadcontractor.repo.KeyRepo;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class KeyCheckIn extends AppCompatActivity implements View.OnClickListener  {

    Context context;
    SignaturePad reciverSign;
    SignaturePad personSign;
    /**
     * Returner's signature file path, "" until signed or after clearing.
     */
    String imagePath;
    /**
     * Collector's signature file path, "" until signed or after clearing.
     */
    String imagePath1;
    int count;
    Key key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_check_in);
        config();
    }

    private void  config(){
        context=this;
        Bundle bundle = getIntent().getExtras();
        // Precondition: the intent must carry extras holding a Key parcel under "keyDetail", since
        // getExtras() is dereferenced directly.
        key = bundle.getParcelable("keyDetail");

        setTitle("Key Check-In");
        verifyStoragePermissions(KeyCheckIn.this);
        initUI();


    }

    private void  initUI(){
        TextView userName=findViewById(R.id.userName);
        reciverSign=findViewById(R.id.signatureSignInUser);
        personSign=findViewById(R.id.signature_pad);
        Button saveCheckIn=findViewById(R.id.saveCheckIn);

        TextView propertyAddress=findViewById(R.id.property_address);
        TextView keyCount=findViewById(R.id.no_of_keys);

        // Guards against a missing parcel so the labels simply stay unset.
        if (key!=null) {
            propertyAddress.setText(key.getPropertyAddress());
            keyCount.setText(key.getNumberofKeys());
        }

        // Both paths start as "" because validationCheck calls isEmpty() on them with no null
        // check.
        imagePath1="";
        imagePath="";


        // Builds a prompt like "First Last ,Sign here" from the stored user names.
        String sFirstLastName=AppPrefrences.firstName+" "+AppPrefrences.lastName+" ,Sign here";
        userName.setText(sFirstLastName);
        saveCheckIn.setOnClickListener(this);

        signaturePadConfig();


        ImageView btnClearReciveSign=findViewById(R.id.btnClearReciveSign);
        btnClearReciveSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the collector pad resets only imagePath1, so validation fails again
                // until it is re-signed.
                imagePath1 ="";
                reciverSign.clear();
            }
        });

        ImageView btnClearReturnSign=findViewById(R.id.btnClearReturnSign);
        btnClearReturnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the returner pad resets only imagePath.
                imagePath ="";
                personSign.clear();
            }
        });

    }

    private void signaturePadConfig(){
        reciverSign.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                Bitmap image = reciverSign.getSignatureBitmap();
                // Type "2" sends the file path to imagePath1, the collector's slot.
                if(saveToInternalStorage(image,"2") ){
                    AppDB.getInstance().propertyKeyDao().update(key);
                }else{
                    Helper.ShowShortToast(context,"Error in saving image.");
                }
            }

            @Override
            public void onClear() {

            }
        });

        personSign.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                Bitmap image = personSign.getSignatureBitmap();
                // Type "1" sends the file path to imagePath, the returner's slot.
                if(saveToInternalStorage(image,"1") ){
                    AppDB.getInstance().propertyKeyDao().update(key);
                }else{
                    Helper.ShowShortToast(context,"Error in saving image.");
                }
            }

            @Override
            public void onClear() {

            }
        });
    }

    /**
     * The returner is checked first, so when both signatures are missing only the returner message
     * is shown.
     */
    private boolean validationCheck(){

        if (imagePath.isEmpty()){
            toast(getString(R.string.return_signature));
            return false;
        }

        if (imagePath1.isEmpty()){
            toast(getString(R.string.reciver_signature_success));
            return false;
        }

        return true;
    }

    private void toast(String message ){
        Helper.ShowShortToast(context,message);
    }


    /**
     * Request code passed with the permission request so its result can be matched to this call.
     */
    final int REQUEST_EXTERNAL_STORAGE = 1;
    String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     * */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Asks only when not yet granted; the request is asynchronous, so config goes on to build
        // the UI without waiting for the answer.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }


    /**
     * Returns true once the bitmap has been written and the matching path field set; on any
     * exception both paths keep their previous values and false is returned.
     */
    private boolean saveToInternalStorage(Bitmap bitmapImage, String imageType) {
        ContextWrapper cw = new ContextWrapper(context);
        count++;
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        // The millisecond timestamp gives each save its own file, so the two pads never share a
        // name unless saved in the same millisecond.
        String path="/"+System.currentTimeMillis()+"profile.jpg";
        File mypath=new File(directory,path);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // "1" is the returner's signature, anything else the collector's
            if (imageType.equals("1"))
                imagePath=(directory.getAbsolutePath())+path;
            else
                imagePath1=(directory.getAbsolutePath())+path;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file whether writing succeeded or threw.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    @Override
    public void onClick(View v) {

        if(v.getId()==R.id.saveCheckIn){
            // Nothing is changed unless both signatures have been saved.
            if (validationCheck()) {

                key.setKeyStatus("IN");

                Date date =new Date();
                // One timestamp string is shared by the key and the record so both show the same
                // check-in time.
                String myDate= Utilities.ukDateTime.format(date.getTime());

                key.setCheckedInDate(myDate);
                key.setCheckedInOutBy(AppPrefrences.firstName + " " + AppPrefrences.lastName);

                KeyRepo keyRepo=new KeyRepo();
                // The key row is updated before the record is created; the record copies the key's
                // id.
                keyRepo.update(key);

                CheckInOut checkInOut=new CheckInOut();

                checkInOut.setKeyid(key.getKeyid());
                // imagePath1 is the collector's file and imagePath the returner's, matching the
                // routing in saveToInternalStorage.
                checkInOut.setCollector_sign(imagePath1);
                checkInOut.setReturner_sign(imagePath);

                checkInOut.setCheckedInDate(myDate);
                // Here checkedInOutBy holds the user id, unlike check-out, which stores the key's
                // assigned-to value there.
                checkInOut.setCheckedInOutBy(AppPrefrences.userId);

                checkInOut.setUserId(AppPrefrences.userId);
                checkInOut.setUserName(AppPrefrences.firstName + " " + AppPrefrences.lastName);

                // Status "0" marks a check-in; isUpdated "1" is set alongside it, as on check-out.
                checkInOut.setStatus("0");
                checkInOut.setIsUpdated("1");

                CheckInOutRepo checkInOutRepo=new CheckInOutRepo();
                // Check-in always inserts a new record, whereas check-out may update an existing
                // one.
                checkInOutRepo.insert(checkInOut);

                Helper.ShowShortToast(context,getString(R.string.key_check_in_success));

                Helper.isNetworkAvailable(context);

                // Closes the screen after saving, so the save cannot run twice.
                finish();
            }
        }
    }

    /**
     * Not cancelable; only "Yes" closes the activity.
     */
    public void confirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.are_you_sure_to_exit))
                .setCancelable(false)
                .setNegativeButton("NO", (dialog, id) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("Yes", (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar's up arrow through the same back logic.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        // Closes at once only when both pads are empty; a signature on either shows the shared
        // confirmation dialog from Utilities.
        if (personSign.isEmpty() && reciverSign.isEmpty()) {
            finish();
        } else {
            Utilities.getInstance().confirmDialog(this);
        }
    }

}

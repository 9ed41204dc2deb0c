/*
 * Collects a signature for checking a key out, saves it as an image in app-private storage, and on
 * save marks the key OUT and records a check-out entry. The key arrives as a parcel in the
 * launching intent; config reads it, then initUI wires the clear button, the save button and the
 * pad listener. Each time the pad reports a signature, the current bitmap is written to a new file
 * and its path kept in imagePath. Saving is refused until imagePath is non-empty. Back navigation
 * closes at once only when the pad is empty and otherwise asks for confirmation.
 */
package com.obdetro.maintainpadcontractor.activities.KeysManagement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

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
import java.util.Calendar;
import java.util.Date;

public class CheckOutSign extends AppCompatActivity  implements View.OnClickListener{

    private Context context;
    SignaturePad signaturePad;
    /**
     * Absolute path of the newest saved signature file: null before the first save, "" after the
     * clear button; onClick treats both as "no signature".
     */
    String imagePath;
    int count;
    Key key;
    Calendar mCalender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out_sign);
        config();
    }

    private void  config(){
        context=this;
        mCalender =Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Precondition: the launching intent must carry extras with a Key parcel under
        // "keyDetail", since getExtras() is dereferenced directly.
        key = bundle.getParcelable("keyDetail");

        setTitle("Add Signature");
        initUI();
    }

    private void  initUI(){

        signaturePad=findViewById(R.id.signature_pad);
        Button saveCheckOut=findViewById(R.id.saveCheckOut);
        ImageView btnClearReciveSign=findViewById(R.id.btnClearSign);

        btnClearReciveSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the path blocks saving until the user signs again, even though the
                // earlier file is left in the directory.
                imagePath ="";
                signaturePad.clear();
            }
        });

        saveCheckOut.setOnClickListener(this);

        signaturePadConfig();
    }


    private void signaturePadConfig(){

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                // The whole current bitmap is captured, so a later signature overwrites the
                // earlier one in imagePath.
                Bitmap image = signaturePad.getSignatureBitmap();
                if(saveToInternalStorage(image) ){
                    // The in-memory key is written back through the DAO only when the image was
                    // stored.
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

    private boolean saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(context);
        count++;
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        // The name is built from the current time in milliseconds, such as "/<millis>profile.jpg",
        // so each save makes a new file instead of overwriting the previous one.
        String path="/"+System.currentTimeMillis()+"profile.jpg";
        File mypath=new File(directory,path);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The path is recorded only after the stream opened; if opening throws, the catch
            // runs, the previous imagePath is kept and false is returned.
            imagePath=(directory.getAbsolutePath())+path;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file on both the success and the exception path.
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

        if(v.getId()==R.id.saveCheckOut){

            // Proceeds only once a signature file has been saved and not cleared since.
            if (imagePath != null && !imagePath.isEmpty()){
                Date date =new Date();
                // One formatted timestamp is used for both the key and the check-out record, so
                // the two carry the same date string.
                String myDate= Utilities.ukDateTime.format(date.getTime());

                key.setKeyStatus("OUT");
                key.setCheckedOutDate(myDate);
                key.setCheckedInOutBy(AppPrefrences.firstName + " " + AppPrefrences.lastName);
                key.setReturnByDate(key.getKeyReturnDate());

                KeyRepo keyRepo=new KeyRepo();
                keyRepo.update(key);

                CheckInOut checkInOut=new CheckInOut();

                // The record's checkedInOutBy takes the key's assigned-to value, while userName
                // holds the signed-in user's name.
                checkInOut.setCheckedInOutBy(key.getAssignedTo());
                checkInOut.setCheckedOutDate(myDate);
                checkInOut.setUserName(AppPrefrences.firstName + " " + AppPrefrences.lastName);
                checkInOut.setKeyid(key.getKeyid());
                checkInOut.setCheckedOutTo(key.getCheckOutToId());
                checkInOut.setContact_type(key.getContact_type());

                checkInOut.setCheckout_sign(imagePath);
                // Status "1" marks a check-out record; the check-in screen writes "0".
                checkInOut.setStatus("1");
                checkInOut.setIsUpdated("1");
                checkInOut.setReturn_by_date(key.getKeyReturnDate());

                // The lookup by the record's id chooses between update and insert, each with its
                // own success toast.
                if(AppDB.getInstance().checkInOutDao().getCheckIn(checkInOut.getId()) != null ) {
                    CheckInOutRepo checkInOutRepo = new CheckInOutRepo();
                    checkInOutRepo.update(checkInOut);
                    Helper.ShowShortToast(context, getString(R.string.check_out_update_success));
                }else{
                    CheckInOutRepo checkInOutRepo = new CheckInOutRepo();
                    checkInOutRepo.insert(checkInOut);
                    Helper.ShowShortToast(context, getString(R.string.check_out_add_success));
                }


                Helper.isNetworkAvailable(context);

                // Closes the screen right after saving, so a second tap cannot save again.
                finish();


            }else {
                Helper.ShowShortToast(context,getString(R.string.return_signature));
            }
        }

    }

    /**
     * Not cancelable, so the user must answer; only "Yes" closes the activity.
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
        // Routes the toolbar's up arrow through the same back logic, so a drawn signature still
        // triggers the prompt.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // An unsigned pad is discarded without asking; anything drawn shows the shared
        // confirmation dialog from Utilities.
        if (signaturePad!=null && signaturePad.isEmpty()) {
            finish();
        } else {
          Utilities.getInstance().confirmDialog(this);
        }
    }
}

package com.obdetro.maintainpadcontractor.activities.Settings;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.utils.Helper;

/**
 * Sync settings. Stores Helper.syncOption, which HomeActivity reads on start: "1" uploads quietly,
 * "3" uploads with the progress dialog, "2" leaves syncing to the user. Saved as soon as a choice
 * is made.
 */
public class SettingActivity extends AppCompatActivity {

    SharedPreference sharedPreference;
    RadioGroup rgSyncOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("Settings");
        sharedPreference = SharedPreference.getInstance(this);
        rgSyncOption = findViewById(R.id.rg_sync_option);

        // Checked before the listener is set, so showing the stored choice writes nothing.
        String value = sharedPreference.getString(Helper.syncOption);
        if (value.equalsIgnoreCase("1")) {
            rgSyncOption.check(R.id.rd_sync_auto);
        } else if (value.equalsIgnoreCase("3")) {
            rgSyncOption.check(R.id.rd_sync_auto_progress);
        } else {
            rgSyncOption.check(R.id.rd_sync_manual);
        }

        rgSyncOption.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_sync_auto) {
                sharedPreference.putString(Helper.syncOption, "1");
            } else if (checkedId == R.id.rd_sync_auto_progress) {
                sharedPreference.putString(Helper.syncOption, "3");
            } else {
                sharedPreference.putString(Helper.syncOption, "2");
            }
        });
    }
}

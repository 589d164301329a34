/*
 * Runs the settings screen, which has three controls. A switch turns booster notifications on and
 * off, a button reopens the ad-consent dialog, and a link opens the privacy policy in an external
 * app. The switch starts from BoosterNotification.isEnabled and writes each change straight back
 * with setEnabled.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.Switch;
import android.widget.Toast;

import com.bridetor.admost.GdprConsent;
import com.bridetor.boosternotification.BoosterNotification;
import com.gallazo.travelandnavigationradarapp.R;
import com.gallazo.travelandnavigationradarapp.util.ActivityUtils;

public class SettingsActivity extends MapLauncherActivity {

    /**
     * An invalid URL shows one toast. If no installed app handles ACTION_VIEW, startActivity
     * throws ActivityNotFoundException and a different toast is shown. Both toasts appear only
     * while the activity is still alive.
     */
    private void openPrivacyPolicy() {

        String finalUrl = "https://policy.example/privacy-policy";

        try {
            if (URLUtil.isValidUrl(finalUrl)) {
                Uri uri = Uri.parse(finalUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else {
                if (ActivityUtils.isActivityAlive(this)) {
                    Toast.makeText(this, this.getResources().getString(R.string.privacy_policy_url_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (ActivityNotFoundException ex) {
            if (ActivityUtils.isActivityAlive(this)) {
                Toast.makeText(this, this.getResources().getString(R.string.privacy_policy_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openAdConsentDialog() {
        // Shows the dialog each time it is asked for, unlike MainActivity.showRateDialog, which
        // uses showConsentDialogIfNeeded.
        GdprConsent.showConsentDialog(this, true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Add: Ads
        loadBanner();
        loadCustomBanner();
        loadNativeBanner();

        // Add: Back click
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Booster Settings.
        boolean isEnabled = BoosterNotification.isEnabled(this);
        Switch nButton = findViewById(R.id.settings_wol);
        // The checked state is set before the listener is attached, so the initial value does not
        // trigger a setEnabled write.
        nButton.setChecked(isEnabled);
        nButton.setOnCheckedChangeListener((compoundButton, isEnable) -> BoosterNotification.setEnabled(SettingsActivity.this, isEnable));

        // Add: Ad Consent
        findViewById(R.id.settings_consent).setOnClickListener(v -> openAdConsentDialog());

        // Add: Policy
        findViewById(R.id.settings_privacy_policy).setOnClickListener(v -> openPrivacyPolicy());

    }
}

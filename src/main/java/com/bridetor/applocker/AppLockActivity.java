package com.bridetor.applocker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lock screen (with EXTRA_UNLOCK) and the app-lock settings: a new 4-digit PIN is entered
 * twice; a set PIN is asked for before it can be turned off or changed.
 */
public class AppLockActivity extends AppCompatActivity {
    static final String EXTRA_UNLOCK = "unlock";
    private static final int UNLOCK = 0, VERIFY = 1, ENTER = 2, CONFIRM = 3;

    private int step;
    private String firstPin;
    private TextView prompt;
    private EditText pinInput;
    private View options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        prompt = findViewById(R.id.lock_prompt);
        pinInput = findViewById(R.id.lock_pin);
        options = findViewById(R.id.lock_options);
        findViewById(R.id.lock_ok).setOnClickListener(v -> onPinEntered(pinInput.getText().toString()));
        findViewById(R.id.lock_turn_off).setOnClickListener(v -> {
            AppLocker.setPin(this, null);
            finish();
        });
        findViewById(R.id.lock_change).setOnClickListener(v -> setStep(ENTER));
        if (getIntent().getBooleanExtra(EXTRA_UNLOCK, false)) {
            setStep(UNLOCK);
        } else {
            if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setStep(AppLocker.getPin(this) != null ? VERIFY : ENTER);
        }
    }

    private void setStep(int step) {
        this.step = step;
        int[] prompts = {R.string.applock_enter_pin, R.string.applock_current_pin, R.string.applock_new_pin, R.string.applock_reenter_pin};
        prompt.setText(prompts[step]);
        pinInput.setText("");
        options.setVisibility(View.GONE);
    }

    private void onPinEntered(String pin) {
        if (step == UNLOCK || step == VERIFY) {
            if (!pin.equals(AppLocker.getPin(this))) {
                message(R.string.applock_invalid_password);
                pinInput.setText("");
            } else if (step == UNLOCK) {
                finish();
            } else {
                options.setVisibility(View.VISIBLE);
            }
        } else if (pin.length() != 4) {
            message(R.string.applock_short_pin);
        } else if (step == ENTER) {
            firstPin = pin;
            setStep(CONFIRM);
        } else if (pin.equals(firstPin)) {
            AppLocker.setPin(this, pin);
            finish();
        } else {
            message(R.string.applock_mismatch);
            setStep(ENTER);
        }
    }

    private void message(int textRes) {
        Toast.makeText(this, textRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Back on the lock screen leaves the app.
        if (step == UNLOCK) finishAffinity();
        else super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

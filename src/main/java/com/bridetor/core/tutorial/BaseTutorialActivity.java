package com.bridetor.core.tutorial;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.core.AdFlowBuilder;
import com.bridetor.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial screen: one slide (image and text) at a time with a Next button. After the last slide
 * it leaves through the ad flow of getAdFlowBuilder(); opened again from a screen that set the
 * extra "preScreen" to 2, it returns to that screen instead.
 */
public abstract class BaseTutorialActivity extends AppCompatActivity {
    private final List<int[]> slides = new ArrayList<>();
    private int current;
    private ImageView image;
    private TextView text;

    /**
     * Adds the slides with addSlide(textRes, drawableRes).
     */
    protected abstract void addSlides();

    protected abstract TutorialStyle getStyle();

    protected abstract AdFlowBuilder getAdFlowBuilder();

    /**
     * Fills the banner slot.
     */
    protected abstract void loadBanner(LinearLayout layout);

    /**
     * Fills the native ad slot.
     */
    protected abstract void loadNativeAd(LinearLayout layout);

    protected void addSlide(int textRes, int drawableRes) {
        slides.add(new int[]{textRes, drawableRes});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        image = findViewById(R.id.tutorial_image);
        text = findViewById(R.id.tutorial_text);
        Button next = findViewById(R.id.tutorial_next);
        addSlides();

        TutorialStyle style = getStyle();
        findViewById(R.id.tutorial_root).setBackgroundColor(style.backgroundColor);
        text.setTextColor(style.textColor);
        text.setTextSize(style.textSize);
        next.setBackgroundColor(style.buttonColor);
        next.setTextColor(style.textColor);
        next.setTextSize(style.buttonTextSize);

        LinearLayout top = findViewById(R.id.tutorial_top);
        LinearLayout bottom = findViewById(R.id.tutorial_bottom);
        loadBanner(style.bannerPosition == AdPosition.TOP ? top : bottom);
        loadNativeAd(style.nativePosition == AdPosition.TOP ? top : bottom);

        next.setOnClickListener(v -> {
            if (current < slides.size() - 1) {
                showSlide(current + 1);
            } else if (getIntent().getIntExtra("preScreen", 0) == 2) {
                finish();
            } else {
                getAdFlowBuilder().build().showAndLeave();
            }
        });
        showSlide(0);
    }

    private void showSlide(int index) {
        current = index;
        text.setText(slides.get(index)[0]);
        image.setImageResource(slides.get(index)[1]);
    }
}

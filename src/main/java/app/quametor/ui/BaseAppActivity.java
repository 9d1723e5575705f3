package app.quametor.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppActivity extends AppCompatActivity {

    /**
     * Every activity that extends this runs d.e.d.g_2.e after the base onCreate.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.e.d.g_2.e(this);
    }
}

package app.quametor.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import app.shared.config.AppSettings;

public class BaseAppActivity extends AppCompatActivity {

    /**
     * Every activity that extends this starts Firebase after the base onCreate.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        AppSettings.context = getApplicationContext();
    }
}

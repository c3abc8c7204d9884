/*
 * Minimal activity that shows the activity_test_coordinator layout and fits it to the system bars,
 * with no other logic.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.R;

public class TestCoordinatorActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_coordinator);
    StatusBar.fitSystemBar(this);
  }
}

/*
 * Forwards each lifecycle, result, back-key, focus, intent, saved-state and configuration callback
 * of the game's activity to the GameSDKProxy method of the same name, so the SDK sees the
 * activity's events in the order Android delivers them. onCreate first records the activity in
 * LuaHelper.appActivity. The lifecycle callbacks and onActivityResult pass the activity along,
 * while the others pass only their arguments.
 */
package com.bririrex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The game's activity. The engine draws the game; each callback here is handed to GameSDKProxy.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every override except onBackPressed calls super before GameSDKProxy; for lifecycle
        // callbacks Android requires the super call and throws SuperNotCalledException without it.
        super.onCreate(savedInstanceState);
        // Set before GameSDKProxy.onCreate runs, so anything reading LuaHelper.appActivity during
        // that call already finds this activity.
        LuaHelper.appActivity = this;
        GameSDKProxy.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameSDKProxy.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameSDKProxy.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameSDKProxy.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GameSDKProxy.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameSDKProxy.onDestroy(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GameSDKProxy.onRestart(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data may be null, as when the test passes null with RESULT_OK, and is handed on as it
        // came.
        GameSDKProxy.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GameSDKProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The scripts handle the back key (support_back), so the activity does not finish itself. */
    @Override
    public void onBackPressed() {
        GameSDKProxy.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        GameSDKProxy.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GameSDKProxy.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameSDKProxy.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        GameSDKProxy.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for changes the manifest declares as handled in configChanges;
        // for other changes it recreates the activity instead.
        GameSDKProxy.onConfigurationChanged(newConfig);
    }
}

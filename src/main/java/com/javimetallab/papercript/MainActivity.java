/*
 * Hosts the whole UI in one activity and tracks the camera permission. onCreate first seeds the
 * granted state from the current permission. Next it registers a launcher whose result overwrites
 * that state, and only then sets the content. Permission results that the system delivers later
 * are routed back through the same registry.
 */
package com.javimetallab.papercript;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.common.Dimension;
import app.results.ResultRegistry;
import app.runtime.Composer;
import app.support.ActivityContract;
import app.ui.ActivityContent;

import kotlin.Unit;

/**
 * The app's only activity: registers the camera permission request and shows the themed screen.
 */
public class MainActivity extends Activity implements androidx.lifecycle.t_2 {
    private final ResultRegistry registry = new ResultRegistry(this);
    public Dimension cameraPermissionLauncher;
    public app.runtime.W_2 cameraPermissionGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String camera = Manifest.permission.CAMERA;
        // Seeded from the permission's present state, so a grant from an earlier run counts
        // without asking again.
        cameraPermissionGranted = new app.runtime.W_2(checkSelfPermission(camera) == PackageManager.PERMISSION_GRANTED);
        cameraPermissionLauncher = registry.register("camera", new ActivityContract(camera), granted -> {
            cameraPermissionGranted.setValue(granted);
            return Unit.INSTANCE;
        });
        Composer.setContent(this, new ActivityContent(this, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, counts as denied;
        // otherwise only the first result decides.
        registry.dispatchResult(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}

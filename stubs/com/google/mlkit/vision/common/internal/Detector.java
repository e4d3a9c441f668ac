// Stand-in for com.google.mlkit.vision.common.internal.Detector of ML Kit's vision-common 16.x: the detector type that
// object-detection-common 17.0.0's ObjectDetector extends, which the vision-common 17.3.0 the build takes no longer holds
// (it moved to vision-interfaces). Only the type: every detector the app gets implements these members itself.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);

    void close();
}

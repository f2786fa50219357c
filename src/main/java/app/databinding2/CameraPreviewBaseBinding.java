/*
 * Abstract binding that holds the camera preview as cameraView. Subclasses fill it from their
 * mapped slots and pass 0 as the observable-field count i.
 */
package app.databinding2;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBaseBinding extends ViewDataBinding {
    public final PreviewView cameraView;

    public CameraPreviewBaseBinding(Object bindingComponent, View view, int i, PreviewView previewView) {
        super(bindingComponent, view, i);
        this.cameraView = previewView;
    }
}

/*
 * Binds the scan fragment layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up each required child by ID and builds the binding. The root is a
 * ConstraintLayout holding a barcode preview, a title, bluetooth, cancel and flash buttons, and a
 * flash toggle group. A missing child raises a NullPointerException naming its resource.
 */
package at.privatra.sdk.bluecodesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.privatra.sdk.bluecodesdk.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class BcuiFragmentScanBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootLayout;
	
	@NonNull
	public final MaterialButton bluetoothButton;
	@NonNull
	public final MaterialButton cancelButton;
	@NonNull
	public final MaterialButton flashButton;
	@NonNull
	public final MaterialButtonToggleGroup flashButtonGroup;
	@NonNull
	public final DecoratedBarcodeView preview;
	@NonNull
	public final TextView title;
	
	private BcuiFragmentScanBinding(
		@NonNull ConstraintLayout rootLayout,
		@NonNull MaterialButton bluetoothButton,
		@NonNull MaterialButton cancelButton,
		@NonNull MaterialButton flashButton,
		@NonNull MaterialButtonToggleGroup flashButtonGroup,
		@NonNull DecoratedBarcodeView preview,
		@NonNull TextView title
	) {
		this.rootLayout = rootLayout;
		this.bluetoothButton = bluetoothButton;
		this.cancelButton = cancelButton;
		this.flashButton = flashButton;
		this.flashButtonGroup = flashButtonGroup;
		this.preview = preview;
		this.title = title;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
	
	@NonNull
	public static BcuiFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent and no attach, so the root is returned on its own.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static BcuiFragmentScanBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Inflates with attach set to false and adds the root by hand afterwards, so when
		// attachToParent is true the parent must be non-null.
		View root = inflater.inflate(R.layout.bcui_fragment_scan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static BcuiFragmentScanBinding bind(@NonNull View rootView) {
		// Holds the ID being looked up, so after a break it identifies the missing view.
		int id;
		// Labelled block: the first null lookup breaks out to the error path and skips
		// construction.
		missingId: {
			id = R.id.bluetoothButton;
			MaterialButton bluetoothButton = ViewBindings.findChildViewById(rootView, id);
			if (bluetoothButton == null) {
				break missingId;
			}
			
			id = R.id.cancelButton;
			MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
			if (cancelButton == null) {
				break missingId;
			}
			
			id = R.id.flashButton;
			MaterialButton flashButton = ViewBindings.findChildViewById(rootView, id);
			if (flashButton == null) {
				break missingId;
			}
			
			id = R.id.flashButtonGroup;
			MaterialButtonToggleGroup flashButtonGroup = ViewBindings.findChildViewById(rootView, id);
			if (flashButtonGroup == null) {
				break missingId;
			}
			
			id = R.id.preview;
			DecoratedBarcodeView preview = ViewBindings.findChildViewById(rootView, id);
			if (preview == null) {
				break missingId;
			}
			
			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
			
			// Reached only when all six children were found, and the cast requires the layout's
			// root to be a ConstraintLayout.
			return new BcuiFragmentScanBinding((ConstraintLayout) rootView, bluetoothButton,
				cancelButton, flashButton, flashButtonGroup, preview, title);
		}
		// Converts the ID into its resource name so the message names the view instead of a raw
		// integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

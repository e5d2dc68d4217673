/*
 * Shows a camera preview that decodes a single code and passes its text to the callback given to
 * createInstance. A toggle switches the torch, and the cancel button pops the back stack. The
 * preview is resumed and paused with the fragment, so the camera runs only while it is visible,
 * and the binding is dropped along with the view.
 */
package at.privatra.sdk.bluecodesdk.features.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.databinding.BcuiFragmentScanBinding

/** Scans one QR code or barcode with the camera and hands its text on. */
class BCUiScanFragment : Fragment() {
    /**
     * Set only through createInstance; a fragment made any other way has no callback, so its scans
     * reach nothing.
     */
    private var codeScannedCallback: ((String) -> Unit)? = null
    private var binding: BcuiFragmentScanBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BcuiFragmentScanBinding.inflate(inflater, container, false).also { binding = it }
        binding.preview.decodeSingle { result -> codeScannedCallback?.invoke(result.text) }
        binding.flashButtonGroup.addOnButtonCheckedListener { _, _, isChecked ->
            if (isChecked) binding.preview.setTorchOn() else binding.preview.setTorchOff()
        }
        binding.cancelButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding?.preview?.resume()
    }

    override fun onPause() {
        binding?.preview?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun createInstance(codeScannedCallback: (String) -> Unit): Fragment =
            BCUiScanFragment().also { it.codeScannedCallback = codeScannedCallback }
    }
}

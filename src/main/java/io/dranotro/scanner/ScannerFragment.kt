/*
 * Runs a camera that decodes codes while the fragment is resumed. onResume starts it, first asking
 * for the camera permission when needed, and onPause stops it. Each decoded text goes to
 * DatabaseHelper.setUnlockedViaUnlockUrl. A positive store id opens that store's screen; any other
 * result shows a toast and restarts the camera. The binding exists only between onCreateView and
 * onDestroyView.
 */
package io.dranotro.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dranotro.android.DrawerFragment
import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.databinding.ScannerBinding
import com.dranotro.android.stores.StoreFragment
import com.dranotro.android.utils.gms.vision.CameraException
import io.dranotro.common.openFragment
import io.dranotro.log.L

/**
 * Scans a store's QR code (its unlock URL) with the camera, unlocks that store and opens it.
 */
class ScannerFragment : DrawerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run outside that window
     * uses safe calls.
     */
    private var binding: ScannerBinding? = null

    /**
     * Registered when the fragment is created, before it starts. A denial calls finish() instead
     * of starting the camera.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScannerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.scanner)
        val binding = binding!!
        // The main activity's toolbar is the screen's toolbar.
        binding.toolbar.visibility = View.GONE
        binding.hint.setText(R.string.scanner_hint)
        binding.camera.setOnDecodeListener(::onDecode)
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so a permission withdrawn while paused is
        // asked for again. When it is granted, the callback starts the camera.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        // Stops decoding before the pause; onResume starts it again.
        binding?.camera?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun startCamera() {
        try {
            binding?.camera?.start()
        } catch (e: CameraException) {
            L.e("Could not start the camera", e)
            Toast.makeText(requireContext(), R.string.scanner_error_camera, Toast.LENGTH_LONG).show()
        }
    }

    private fun onDecode(raw: String) {
        // A code decoded just before the pause is dropped.
        if (!isResumed) return
        // The result decides the branch. A code that matches no store gives 0 or less and shows
        // the unknown-code toast. A match such as id 42 opens StoreFragment with STORE_ID set to
        // 42.
        val storeId = DatabaseHelper.setUnlockedViaUnlockUrl(requireContext(), raw)
        if (storeId > 0) {
            requireActivity().openFragment(StoreFragment::class) { putLong(MainActivity.STORE_ID, storeId) }
        } else {
            Toast.makeText(requireContext(), R.string.scanner_unknown_code, Toast.LENGTH_SHORT).show()
            // One decode per start: the next code needs a new start.
            startCamera()
        }
    }
}

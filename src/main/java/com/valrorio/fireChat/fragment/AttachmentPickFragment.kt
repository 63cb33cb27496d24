package com.valrorio.fireChat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrorio.utils.PreferenceManager

/**
 * The chat's attachment sheet: camera (0), files (1), location (2) and contact (3); the chosen
 * index goes to the BottomMenuInterface given by setup. A limited sheet (chats with a gatekeeper
 * or service provider) offers camera and files only; hideCamera leaves the camera out.
 */
class AttachmentPickFragment : BottomSheetDialogFragment() {

    interface BottomMenuInterface {
        fun click(i: Int)
    }

    private var bottomMenuInterface: BottomMenuInterface? = null

    fun setup(bottomMenuInterface: BottomMenuInterface) {
        this.bottomMenuInterface = bottomMenuInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val hideCamera = arguments?.getBoolean(HIDE_CAMERA) ?: false
        val limited = arguments?.getBoolean(LIMITED) ?: false
        val preferenceManager = PreferenceManager(requireContext())
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val keys = arrayOf("camera", "document", "location", "contact")
        for (i in keys.indices) {
            if ((i == 0 && hideCamera) || (i > 1 && limited)) {
                continue
            }
            val item = TextView(requireContext())
            val label = preferenceManager.getJSONKeyStringObject(keys[i])
            item.text = if (label.isNullOrEmpty()) keys[i] else label
            item.setPadding(48, 32, 48, 32)
            item.setOnClickListener { bottomMenuInterface?.click(i) }
            layout.addView(item)
        }
        return layout
    }

    companion object {
        private const val HIDE_CAMERA = "hideCamera"
        private const val LIMITED = "limited"

        @JvmStatic
        fun newInstance(hideCamera: Boolean, limited: Boolean): AttachmentPickFragment {
            val fragment = AttachmentPickFragment()
            val args = Bundle()
            args.putBoolean(HIDE_CAMERA, hideCamera)
            args.putBoolean(LIMITED, limited)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Builds the catalog at runtime: onViewCreated adds one Button per entry of Mode.ALL to
 * modes_list, all sharing one ColorStateList tint. Each click navigates to the mode screen with
 * the mode id in a Bundle under the mod_id string key. The banner load is started last, into
 * banner_container.
 */
package com.tudefy.expuls.screen.catalog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.TaggedLambda
import androidx.navigation.fragment.findNavController
import app.ads.AdsHelper
import com.tudefy.expuls.data.Mode
import tates.pixelmons.R

/** Lists the modes as tinted buttons; a tap opens that mode's screen. A banner shows once it loads. */
class CatalogFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_catalog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tint is resolved once and reused by every button.
        val tint = TaggedLambda(TaggedLambda(this, 4)(), 5)() as ColorStateList
        val list = view.requireViewById<LinearLayout>(R.id.modes_list)
        for (mode in Mode.ALL) {
            val button = Button(requireContext())
            button.text = mode.name
            button.backgroundTintList = tint
            button.setOnClickListener {
                val arguments = Bundle()
                // This key must match the one ModeFragment and FilesFragment read with
                // getString(R.string.mod_id).
                arguments.putInt(getString(R.string.mod_id), mode.id)
                findNavController().navigate(R.id.action_fragmentCatalog_to_fragmentMode, arguments)
            }
            list.addView(button)
        }
        AdsHelper.loadBanner(view.requireViewById<FrameLayout>(R.id.banner_container), requireActivity())
    }
}

/*
 * Shows the files of the mode whose id arrives under the mod_id key, one per line. Both buttons
 * run the same closing action; Install first sets shouldDownload to true, which is the only
 * difference between the two.
 */
package com.tudefy.expuls.screen.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.TaggedLambda
import app.views.ItemsSink
import com.tudefy.expuls.data.Mode
import tates.pixelmons.R

/** Lists a mode's files; Install hands shouldDownload = true back to the mode screen, Back false, and both pop. */
class FilesFragment : Fragment(), ItemsSink {
    var shouldDownload = false
    private var filesList: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_files, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        filesList = view.requireViewById(R.id.files_list)
        // arguments!! throws when the fragment opens without arguments, and Mode.find throws for
        // an unknown id.
        setItems(Mode.find(arguments!!.getInt(getString(R.string.mod_id))).files)
        view.requireViewById<Button>(R.id.button_install).setOnClickListener {
            shouldDownload = true
            TaggedLambda(this, 6)()
        }
        view.requireViewById<Button>(R.id.button_back).setOnClickListener { TaggedLambda(this, 6)() }
    }

    override fun setItems(items: List<String>) {
        // filesList is set in onViewCreated before the first setItems call, so the !! holds there.
        filesList!!.text = items.joinToString("\n")
    }
}

/*
 * Drives one mode's screen from onViewCreated: it looks up the Mode from the mod_id argument,
 * wires up the slider, its two buttons and a picture adapter that share one position counter, and
 * tints the progress bar. The download button branches on its own label: when it reads Play it
 * runs a ModeTask with this mode, and any other label runs a setup action. Background work is held
 * in disposables, which onDestroyView clears.
 */
package com.tudefy.expuls.screen.mode

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.mode.ModeSetupAction
import app.mode.ModeTask
import app.mode.SliderClickListener
import com.tudefy.expuls.data.Mode
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import tates.pixelmons.R

/**
 * One mode: a slider of its pictures with next/previous, and a download button whose progress ends
 * in Play; Play opens the files screen, and an install handed back from there ends in Check.
 */
class ModeFragment : Fragment() {
    lateinit var mode: Mode
    lateinit var adapter: PictureAdapter
    lateinit var recyclerViewSlider: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var buttonDownload: Button
    val disposables = CompositeDisposable()
    /**
     * lazy defers building the color until whiteColor.value is first read.
     */
    val whiteColor = lazy(ModeSetupAction(this, 2))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mode = Mode.find(arguments!!.getInt(getString(R.string.mod_id)))
        view.requireViewById<TextView>(R.id.mode_name).text = mode.name
        // One IntRef is shared by both slider listeners, so next and previous move the same
        // position.
        val position = Ref.IntRef()
        val next = SliderClickListener(position, this, 0)
        view.requireViewById<Button>(R.id.button_next).setOnClickListener(next)
        view.requireViewById<Button>(R.id.button_previous).setOnClickListener(SliderClickListener(position, this, 1))
        adapter = PictureAdapter(mode.pictures, next)
        recyclerViewSlider = view.requireViewById(R.id.recycler_view_slider)
        recyclerViewSlider.setAdapter(adapter)
        progress = view.requireViewById(R.id.progress)
        progress.progressTintList = ModeSetupAction(this, 3)() as ColorStateList
        buttonDownload = view.requireViewById(R.id.button_download)
        buttonDownload.setOnClickListener {
            // The branch is chosen by comparing the button's current text with the play string, so
            // the label doubles as the download state.
            if (buttonDownload.text == getString(R.string.play)) ModeTask(0, this, mode)() else ModeSetupAction(this, 1)()
        }
        // The files screen hands back shouldDownload; true runs the install, which ends in Check.
        val handle = findNavController().currentBackStackEntry!!.savedStateHandleLazy.value
        // remove both reads and clears the flag, so each hand-back starts the install only once; a
        // missing key gives null, which is not true.
        if (handle.remove("shouldDownload") == true) ModeSetupAction(this, 0)()
    }

    override fun onDestroyView() {
        // clear disposes pending subscriptions but keeps the container usable, so a recreated view
        // can add to it again.
        disposables.clear()
    }

    fun setProgress(percent: Int) {
        progress.progress = percent
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    companion object {
        fun hideProgress(fragment: ModeFragment) {
            // progress is lateinit, so calling this before onViewCreated throws
            // UninitializedPropertyAccessException.
            fragment.progress.visibility = View.GONE
        }
    }

    /** Shows one picture a page, e.g. [red, green] gives two; tapping a picture goes on like next. */
    class PictureAdapter(private val pictures: IntArray, private val onClick: View.OnClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pictures.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageResource(pictures[position])
            // The listener is set on every bind, replacing any earlier one on a recycled view.
            holder.itemView.setOnClickListener { ModeTask(3, onClick, it)() }
        }
    }
}

/*
 * Bundles several unrelated actions behind one no-argument function, picking the action by kind
 * and casting first and second to the types that action needs; a wrong type fails with a cast
 * exception. Kind 7 and unlisted kinds build a Descriptor through createDescriptor.
 */
package app.mode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.ModeFactory
import androidx.lifecycle.BitmapCallbackHolder
import androidx.navigation.fragment.findNavController
import app.descriptors.Descriptor
import app.descriptors.DescriptorKind
import app.div.model.LogPayload
import app.div.model.ModeFilter
import app.items.ModeItem
import app.loader.ModeLoader
import app.loader.ModeRequest
import app.pages.ModeList
import app.pages.ModeMarker
import app.sdk.DescriptorBuilder
import app.serializers.ModeDescriptor
import app.serializers.ModeTaskHolder
import app.sinks.ModeSink
import app.sources.ModeSource
import app.tasks.ModeHost
import com.tudefy.expuls.data.Mode
import com.tudefy.expuls.screen.mode.ModeFragment
import kotlin.jvm.internal.Ref
import tates.pixelmons.R

class ModeTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
    ) : () -> Any? {

    /**
     * Kind 7 reuses the holder's descriptor or builds one of type second with a false entry per
     * constant name; any other kind goes through DescriptorBuilder.
     */
    fun createDescriptor(): Descriptor = if (kind == 7) {
        val holder = first as ModeTaskHolder
        holder.descriptor ?: run {
            val type = second as String
            val constants = holder.constants
            ModeDescriptor(type, constants.size).also { descriptor ->
                constants.forEach { descriptor.add(it.name, false) }
            }
        }
    } else {
        DescriptorBuilder.create(first as String, DescriptorKind.DEFAULT, emptyArray<Descriptor>(), ModeFactory(second as ModeTaskHolder, 25))
    }

    override fun invoke(): Any? = when (kind) {
        // Runs the holder's bitmap callback and returns Unit, dropping the callback's result.
        1 -> {
            run {
                val callback = (first as BitmapCallbackHolder).callback as (Bitmap?) -> Any?
                callback.invoke(second as Bitmap?)
                Unit
            }
        }
        0 -> {
            run {
                val bundle = Bundle()
                val fragment = first as ModeFragment
                bundle.putInt(fragment.getString(R.string.mod_id), (second as Mode).id)
                fragment.findNavController().navigate(R.id.action_fragmentMode_to_fragmentFiles, bundle)
            }
        }
        5 -> {
            // Casts second only inside the loop, so an empty list never checks it.
            for (payload in first as List<LogPayload>) {
                val host = second as ModeHost
                (host.sink as ModeSink).add(host.source as ModeSource, payload, null)
            }
        }
        4 -> {
            run {
                (first as ModeFilter).predicate.test(second as ModeItem)
            }
        }
        // Scans forward from the shared cursor and leaves it on the marker found, e.g. items [a,
        // M, b] from 0 stop at 1; calling again without advancing the cursor returns the same
        // marker.
        2 -> {
            run {
                val cursor = first as Ref.IntRef
                val list = second as ModeList
                while (cursor.element < list.items.size && list.items[cursor.element] !is ModeMarker) {
                    cursor.element++
                }
                // Значение первого найденного маркера или null, если маркеров больше нет
                (list.items.getOrNull(cursor.element) as? ModeMarker)?.value
            }
        }
        3 -> {
            run {
                (first as View.OnClickListener).onClick(second as View?)
            }
        }
        // Finishes the request only after load returns, then yields the loaded body; if load
        // throws, finish is skipped.
        6 -> {
            run {
                val loader = first as ModeLoader
                val request = second as ModeRequest
                val body = loader.load(request.payload)
                request.finish(request.payload.id)
                body
            }
        }
        7 -> {
            createDescriptor()
        }
        else -> {
            createDescriptor()
        }
    }
}

package app.mode

import android.view.View
import com.tudefy.expuls.screen.mode.ModeFragment
import kotlin.jvm.internal.Ref

/**
 * Both buttons share this index, so moving forward and then back stays in step. Each direction
 * wraps around at its end.
 */
class SliderClickListener(
    private val position: Ref.IntRef, // Ref.IntRef — изменяемый индекс текущего слайда, общий для обеих кнопок.

    private val fragment: ModeFragment,

    private val direction: Int, // 0 — вперёд, иначе назад
) : View.OnClickListener{
    override fun onClick(view: View?) {
        if(direction == 0) { //Если direction == 0 — вперёд.

            val size = fragment.adapter.itemCount

            // Forward wraps around: with 5 slides, index 4 goes to 0. With no items, size - 1 is
            // -1, so the index becomes 0.
            position.element = if (position.element < size - 1) {
                position.element + 1 //то перейти к следующему
            } else {
                0 //если все слайды показаны, то перейти к первому
            }
            fragment.recyclerViewSlider.scrollToPosition(position.element)
        } else {

            if(position.element > 0){ //position.element — текущий индекс
                position.element = position.element - 1
            } else {
                // Moving back from index 0 jumps to the last slide, size - 1.
                val size = fragment.adapter.itemCount
                position.element = size - 1
            }
            fragment.recyclerViewSlider.scrollToPosition(position.element)
        }
    }

}

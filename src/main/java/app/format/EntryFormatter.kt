/*
 * Formats an entry as key=value; key a with value 1 gives "a=1".
 */
package app.format

import com.yandex.mobile.ads.impl.t01

object EntryFormatter : (t01) -> String {
    override fun invoke(entry: t01): String = "${entry.key}=${entry.value}"
}

/*
 * Keeps the tip bits as one immutable Bits value, which is replaced on every change.
 */
package app.launcher

/** The tips' flags: one bit per tip, set while its status is on. */
class TipFlags {
    var bits = Bits(0L)
        private set

    fun set(status: Boolean, bits: Long) {
        // On sets the given bits and off clears them: 0b0101 turned off with 0b0100 gives 0b0001.
        this.bits = Bits(if (status) this.bits.value or bits else this.bits.value and bits.inv())
    }

    /** Shows a bundle of tips: its bits go on. */
    fun showTipBundle(force: Boolean, bundle: Long) = set(true, bundle)

    class Bits(val value: Long) {
        val isZero get() = value == 0L
    }
}

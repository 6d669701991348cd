package app.launcher

/** The tips' flags: one bit per tip, set while its status is on. */
class Handler2 {
    var bits = Bits(0L)
        private set

    fun set(status: Boolean, bits: Long) {
        this.bits = Bits(if (status) this.bits.value or bits else this.bits.value and bits.inv())
    }

    class Bits(val value: Long) {
        val isZero get() = value == 0L
    }
}

package app.launcher

/**
 * The signed-in user that the Router holds: the account's id and its session, and, where the
 * purchase screen shows them, its e-mail address and the account's state.
 */
data class UserData @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val sessionState: SessionState?,
    @JvmField val email: String? = null,
    @JvmField val account: Account? = null
) {
    /** What the account server said of the account's access: only a valid session lets it in. */
    data class SessionState(@JvmField val valid: Boolean)

    /** Whether the account is signed in and usable; one that is not has to sign in again. */
    data class Account(@JvmField val isValid: Boolean)
}

package app.launcher

/** The signed-in user that the Router holds: the account's id and its session. */
data class UserData(@JvmField val id: String, @JvmField val sessionState: SessionState?) {
    /** What the account server said of the account's access: only a valid session lets it in. */
    data class SessionState(@JvmField val valid: Boolean)
}

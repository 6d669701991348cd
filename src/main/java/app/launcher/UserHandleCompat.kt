package app.launcher

import android.os.UserHandle

/** The user whose shortcuts a list shows. */
class UserHandleCompat(val user: UserHandle)

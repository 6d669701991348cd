package app.launcher

/** View helpers the launch handler is built with. */
class ViewUtil

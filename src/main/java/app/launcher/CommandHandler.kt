package app.launcher

/** The hidden-command runner HomeActivity builds and deep links run commands on: SessionState. */
typealias CommandHandler = SessionState

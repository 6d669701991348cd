package app.launcher

/** A component with its own container scope: Koin's. */
typealias ScopeOwner = org.koin.android.scope.AndroidScopeComponent

package app.launcher

/** Where the bottom sheet is anchored. */
enum class SheetAnchor { BOTTOM_HSI }

/*
 * Builds the shortcut preview list on the IO dispatcher. Shortcuts from shortcutLoader that
 * shortcutSource does not already hold are grouped by groupId under a package found by
 * packageProvider. They are emitted after a settings item and an add-shortcut item, each group as
 * a header followed by its shortcuts, with groups ordered by title.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.withContext

class ShortcutPreviewSection(
        private val shortcutSource: ShortcutSource,
        sectionHost: SectionHost,
        options: Options,
        shortcutFilterProvider: ShortcutFilter.Provider,
        private val shortcutLoader: ShortcutLoader,
        private val packageProvider: AppSearchRepository.PackageProvider,
        private val userHandle: UserHandleCompat
) : BaseSection(
        options,
        Section.Type.SHORTCUT_PREVIEW,
        host = sectionHost
) {
    /**
     * A constant false, so onItemClick always goes to super.onItemClick().
     */
    val showSettings = false
    /**
     * Read once at construction, so every loadPreview call uses the same selection.
     */
    private val shortcutFilter = shortcutFilterProvider.getSelection()
    private val previewItem = PreviewItem(
            context.getText(R.string.pref_add_shortcut),
            maxLines = 1)

    init {
        // Result is not used
        context.packageManager
    }

    override fun getPreviewItem(): PreviewItem {
        return previewItem
    }

    override fun onItemClick(): Boolean {
        if (showSettings) {
            SettingsActivity.start(context, null)
        } else {
            super.onItemClick()
        }
        return true
    }

    override suspend fun loadPreview(): LoadPreviewResult {
        // The block's last expression, items, becomes builder, so all loading and grouping run on
        // CoroutineDispatchers.io.
        val builder = withContext(CoroutineDispatchers.io) {
            val groups = HashMap<Any, ShortcutGroup>()
            val existingShortcuts = shortcutSource.getShortcuts()

            for (shortcutInfo in shortcutLoader.loadShortcuts(shortcutFilter)) {
                // Shortcuts already held by shortcutSource are left out of the preview.
                if (shortcutInfo in existingShortcuts) {
                    continue
                }

                val groupId = shortcutInfo.groupId
                var group = groups[groupId]
                // A group is created on the first shortcut of its groupId; if findPackageShortcut
                // returns null nothing is stored, so the lookup repeats for each later shortcut
                // with that id and all of them are dropped.
                if (group == null) {
                    val app = packageProvider.findPackageShortcut(groupId)
                    if (app != null) {
                        group = ShortcutGroup(app)
                        groups[groupId] = group
                    }
                }
                // At most 8 shortcuts per group, in loader order: with 10 for one groupId, the
                // first 8 are kept and the last 2 skipped.
                if (group != null && group.items.size < 8) {
                    group.items.add(shortcutInfo)
                }
            }

            val items = ItemBuilder(30)
            // These two fixed items always come before every group.
            items.add(SettingsItem(
                    settings.createSettingsEntry()
            ))
            items.add(AddShortcutItem(
                    context,
                    titleRes = R.string.pref_add_shortcut,
                    descriptionRes = R.string.pref_add_shortcut_description
            ))

            // Add all groups
            for (group in groups.values.sortedWith(GroupComparator())) {
                // Sized for the header plus its shortcuts; the header goes first so each group
                // appears as a titled block.
                val groupItems = ArrayList<BaseBinder>(1 + group.items.size).apply {
                    // Add group information container first
                    add(group.shortcutInfo)
                    // Add all grouped shortcuts
                    for (shortcut in group.items) {
                        val shortcutItem = ShortcutItem(
                                shortcutInfo = shortcut,
                                shortcutSource = shortcutSource,
                                callbacks = callbacks,
                                shortcutLoader = shortcutLoader,
                                appIcon = group.shortcutInfo.appIcon,
                                showIcon = showLabel,
                                userHandle = userHandle,
                                defaultIcon = getDefaultIcon())
                        add(shortcutItem)
                    }
                }

                for (item in groupItems) {
                    items.add(item)
                }
            }

            items
        }

        return LoadPreviewResult(builder.entries, builder.build())
    }

    companion object

    /**
     * Wraps the package shortcut in a ShortcutInfo used as the group header, whose label is the
     * title groups are sorted by.
     */
    private inner class ShortcutGroup(appShortcut: ShortcutLoader.ShortcutInfo) {
        val shortcutInfo = ShortcutInfo(
                deviceInfo = DeviceInfo(),
                packageMapping = appShortcut)
        val items = ArrayList<ShortcutLoader.ShortcutInfo>(8)
        val title = shortcutInfo.label
    }

    private class GroupComparator : Comparator<ShortcutGroup> {
        override fun compare(lhs: ShortcutGroup, rhs: ShortcutGroup): Int {
            // compareValues places a null title before any non-null one.
            return compareValues(lhs.title, rhs.title)
        }
    }
}

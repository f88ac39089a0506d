package app.speciality

/**
 * Asks for a new layout and redraw of the fragment's view if one exists, then passes a
 * PaiPanOpener to dispatchEvent.
 */
class ViewRefresher(
    private val fragment: SpecialityXiPanFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.view?.requestLayout()
        fragment.view?.invalidate()
        fragment.dispatchEvent(PaiPanOpener(fragment))
    }
}

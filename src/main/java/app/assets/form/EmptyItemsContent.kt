package app.assets.form

import app.cards.LoadingCards

// Lazy items content that draws a loading card for each entry.
object EmptyItemsContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Scope and index are unused; every entry draws the same card.
        val scope = o as B.n_2
        (o1 as Number).toInt()
        val composer = o2 as U.m_2
        val changed = (o3 as Number).toInt()
        // 0x81 checks the composer change bits; 128 means unchanged, so skip if allowed.
        if ((changed and 0x81) == 128 && (composer as U.r_2).z()) {
            composer.Q()
        } else {
            LoadingCards.loadingCard(null, composer, 0)
        }
        return Unit
    }
}

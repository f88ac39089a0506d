package app.event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** A user's new name, the title of every chart page. */
object TitleEvents {
    private val bus = PublishSubject.create<String>()

    @JvmStatic
    fun post(name: String) = bus.onNext(name)

    @JvmStatic
    fun observe(): Observable<String> = bus
}

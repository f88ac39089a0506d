package app.event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** A user's new group, told to every chart page that shows it. */
object GroupEvents {
    private val bus = PublishSubject.create<String>()

    @JvmStatic
    fun post(group: String) = bus.onNext(group)

    @JvmStatic
    fun observe(): Observable<String> = bus
}

package viewmodel

import androidx.lifecycle.ViewModel
import com.belbera.scbz.bean.UserBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chart's user, shared by its pages: PaiPanActivity sets it, each page reads the cached user
 * at once and follows later updates through the flow.
 */
class BasicViewModel : ViewModel() {
    private val user = MutableStateFlow<UserBean?>(null)

    fun setUser(user: UserBean?) {
        this.user.value = user
    }

    fun getCachedUser(): UserBean? = user.value

    fun getUserFlow(): Flow<UserBean?> = user
}

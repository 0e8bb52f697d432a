/*
 * Hilt module that builds the user-preference DataStore along with the dispatchers and scope it
 * runs on. The application scope is created on the Default dispatcher, and the DataStore reuses
 * that scope's job with the IO dispatcher swapped in.
 */
package jp.co.obmetra.data.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.obmetra.data.preference.serializer.UserPreferenceSerializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object PreferenceModule {

    private const val USER_PREFERENCES_DATA_STORE_FILE_NAME = "userPreference.pb"

    /**
     * Singleton because DataStore allows only one active instance per file. Adding ioDispatcher
     * after the scope's context replaces Default, so file work runs on IO but is still cancelled
     * with the application scope's job.
     */
    @Provides
    @Singleton
    fun providesUserPreferenceDataStore(
        @ApplicationContext context: Context,
        @IODispatcher ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        userPreferenceSerializer: UserPreferenceSerializer
    ): DataStore<UserPreference> =
        DataStoreFactory.create(
            serializer = userPreferenceSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile(USER_PREFERENCES_DATA_STORE_FILE_NAME) }
        )


    @Provides
    @IODispatcher
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and everything else
     * launched in it.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun providesCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}

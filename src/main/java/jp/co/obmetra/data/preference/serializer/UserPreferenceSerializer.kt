/*
 * Reads and writes the UserPreference proto for DataStore. A file that fails to parse is reported
 * as CorruptionException, which UserPreferenceStorage turns into an OnError result.
 */
package jp.co.obmetra.data.preference.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import jp.co.obmetra.data.preference.UserPreference

class UserPreferenceSerializer @Inject constructor() : Serializer<UserPreference> {
    /**
     * DataStore returns this when the file does not exist yet.
     */
    override val defaultValue: UserPreference = UserPreference.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreference {
        try {
            return UserPreference.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreference, output: OutputStream) = t.writeTo(output)
}

package serialization

import agency.five.getgreen.shared.network.model.profile.RenraRioEntryResponse
import kotlinx.serialization.DeserializationStrategy

/**
 * Default for polymorphic RenraRioEntryResponse values: an entry whose type no subclass claims is
 * read as RenraRioEntryResponse.Unknown.
 */
object DefaultSerializerProvider : (String?) -> DeserializationStrategy<RenraRioEntryResponse>? {
    /**
     * The class name is ignored, even when null: every unclaimed type reads through Unknown's
     * serializer.
     */
    override fun invoke(className: String?): DeserializationStrategy<RenraRioEntryResponse> =
        RenraRioEntryResponse.Unknown.INSTANCE.serializer()
}

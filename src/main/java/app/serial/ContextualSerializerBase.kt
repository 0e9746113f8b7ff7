/*
 * Declares a contextual serializer lookup that registers a module and resolves serializers for
 * classes. It also finds polymorphic decoders by serialized class name and encoders by runtime
 * value.
 */
package app.serial

import kotlinx.serialization.KSerializer
import reflect.KClassRef
import app.serialization.Deserializer
import app.serialization.Serializer

abstract class ContextualSerializerBase {
    abstract fun registerModule(module: CycleInfo)
    /**
     * typeArgs defaults to empty, so callers may omit it for non-generic classes.
     */
    abstract fun getContextual(kClass: KClassRef, typeArgs : List<KSerializer<*>> = emptyList()): KSerializer<*>
    abstract fun isEnabled(): Boolean
    abstract fun findPolymorphicSerializer(kClass: KClassRef, serializedClassName: String): Deserializer
    abstract fun findPolymorphicEncoder(kClass: KClassRef, value: Any): Serializer
}

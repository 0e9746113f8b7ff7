/*
 * Static entry points for finding serializers. Each method passes its arguments unchanged to the
 * PackItem method of the same name and returns that result. A lookup can go by class with a
 * supplier for element serializers, by type within a module, as a nullable variant, as a builtin
 * for a class, or as a list covering several element types.
 */
package app.serialization;

import functions.ZeroArgAction;

import app.serial.ContextualSerializerBase;

import java.util.List;

import kotlinx.serialization.KSerializer;

import reflect.KClassRef;
import reflect.KTypeRef;

public abstract class SerializerHelpersKt {
   public static final KSerializer serializerByClass(KClassRef clazz, List arg, ZeroArgAction getElementSerializer) {
      return PackItem.serializerByClass(clazz, arg, getElementSerializer);
   }

   public static final KSerializer serializerByType(ContextualSerializerBase module, KTypeRef requestedElementType) {
      return PackItem.serializerByType(module, requestedElementType);
   }

   public static final KSerializer builtinSerializer(KClassRef kClazz) {
      return PackItem.builtinSerializer(kClazz);
   }

   public static final KSerializer nullableSerializerByType(ContextualSerializerBase module, KTypeRef elementType) {
      return PackItem.nullableSerializerByType(module, elementType);
   }

   /**
    * isNullable is passed to PackItem as given and applies to the whole list request.
    */
   public static final List serializersList(ContextualSerializerBase module, List elemTypes, boolean isNullable) {
      return PackItem.serializersList(module, elemTypes, isNullable);
   }
}

/*
 * Renders a message as protobuf-style text by reflecting over its declared accessor methods
 * instead of reading a schema. printMessage pairs each public no-argument getter with a setter or
 * has-method and skips fields left at their default. It passes each name and value to printField,
 * which lowercases names into snake_case and recurses into lists, maps and nested messages with
 * two more spaces of indent. Fields appear in alphabetical order of getter name, followed by
 * unknown fields named by their field number, and all output is appended to the caller's
 * StringBuilder.
 */
package app.launcher;

import com.google.protobuf.ByteString;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {

   /**
    * One shared run of spaces; appendIndent copies slices of it instead of appending spaces one at
    * a time.
    */
   public static final char[] SPACES = new char[80];

   static {
      Arrays.fill(SPACES, ' ');
   }

   public static void printField(final StringBuilder sb, final int indent, String name, final Object value) {
      // A list is flattened into repeated fields with the same name, and a map into one entry
      // block per pair, so neither is printed as a single value.
      if (value instanceof List) {
         for (final Object t : (List) value) {
            printField(sb, indent, name, t);
         }

      } else if (value instanceof Map) {
         for (final Map.Entry<?,?> t : (Set<Map.Entry<?,?>>) ((Map) value).entrySet()) {
            printField(sb, indent, name, t);
         }

      } else {
         sb.append('\n');
         appendIndent(indent, sb);
         // Converts camelCase to snake_case by putting an underscore before each upper-case letter
         // after the first, so "FooBar" becomes "foo_bar". Digit names such as unknown field
         // numbers pass through unchanged.
         if (!name.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(Character.toLowerCase(name.charAt(0)));

            for(int i = 1; i < name.length(); ++i) {
               char c = name.charAt(i);
               if (Character.isUpperCase(c)) {
                  builder.append("_");
               }

               builder.append(Character.toLowerCase(c));
            }

            name = builder.toString();
         }

         sb.append(name);
         if (value instanceof String) {
            sb.append(": \"");
            String stringValue = (String) value;
            // Strings are converted to UTF-8 bytes so that they share the byte-string escaping
            // path.
            sb.append(ColorUtils.escapeText(ByteString.copyFromUtf8(stringValue)));
            sb.append('"');
         } else if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(ColorUtils.escapeText((ByteString) value));
            sb.append('"');
         } else if (value instanceof MessageWithUnknowns) {
            sb.append(" {");
            printMessage((MessageWithUnknowns) value, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
         } else if (value instanceof Map.Entry) {
            // A map entry becomes a nested block whose key and value fields sit two spaces deeper.
            sb.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int entryIndent = indent + 2;
            printField(sb, entryIndent, "key", entry.getKey());
            printField(sb, entryIndent, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
         } else {
            sb.append(": ");
            sb.append(value);
         }
      }
   }

   /**
    * Appends count spaces in chunks of at most 80, the size of SPACES; for 170 it appends 80, 80
    * and then 10. A count of zero or less appends nothing.
    */
   public static void appendIndent(int count, final StringBuilder sb) {
      while (true) {
         if (count > 0) {
            int n = 80;
            if (count <= 80) {
               n = count;
            }

            sb.append(SPACES, 0, n);
            count -= n;
            continue;
         }

         return;
      }
   }

   public static void printMessage(final MessageBase message, final StringBuilder sb, final int indent) {
      // Setter names are kept regardless of visibility or parameters and serve only as a
      // membership test. Has and get methods must be public and take no arguments, because they
      // are invoked later.
      Set setterStrings = new HashSet();
      Map hazzer = new HashMap();
      // A sorted map, so fields print in alphabetical order of getter name rather than by field
      // number.
      TreeMap getterToMethod = new TreeMap();
      Method[] declaredMethods = message.getClass().getDeclaredMethods();

      for (Method method : declaredMethods) {
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               setterStrings.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hazzer.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getterToMethod.put(method.getName(), method);
               }
            }
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) getterToMethod.entrySet()) {
         String oldGetter = ((String)entry.getKey()).substring(3);
         // A repeated field is found by its List suffix: getTagsList returning a List prints each
         // element as tags. OrBuilderList views and a bare getList are excluded.
         if (oldGetter.endsWith("List") && !oldGetter.endsWith("OrBuilderList") && !oldGetter.equals("List")) {
            Method getMethod = (Method)entry.getValue();
            if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
               printField(sb, indent, oldGetter.substring(0, oldGetter.length() - 4),
                       MessageWithUnknowns.invokeGetter(message, getMethod));
               continue;
            }
         }

         // Map fields work the same way, so getLabelsMap prints its entries as labels, but only
         // through a public, non-deprecated getter that returns Map.
         if (oldGetter.endsWith("Map") && !oldGetter.equals("Map")) {
            Method getMethod = (Method)entry.getValue();
            if (getMethod != null && getMethod.getReturnType().equals(Map.class)
                    && !getMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getMethod.getModifiers())) {
               printField(sb, indent, oldGetter.substring(0, oldGetter.length() - 3),
                       MessageWithUnknowns.invokeGetter(message, getMethod));
               continue;
            }
         }

         // Only getters with a matching setter are printed. A getter ending in Bytes is skipped
         // when the shorter getter exists, so getNameBytes is dropped beside getName and the
         // string prints once.
         if (setterStrings.contains("set".concat(oldGetter)) && (!oldGetter.endsWith("Bytes")
                 || !getterToMethod.containsKey("get".concat(String.valueOf(oldGetter.substring(0, oldGetter.length() - 5)))))) {
            Method getMethod = (Method)entry.getValue();
            Method hasMethod = (Method)hazzer.get("has".concat(oldGetter));
            if (null != getMethod) {
               Object value = MessageWithUnknowns.invokeGetter(message, getMethod);
               // Without a has-method, fields still holding their default value are skipped
               if (null == hasMethod) {
                  if (value instanceof Boolean) {
                     if (!(Boolean) value) {
                        continue;
                     }
                  } else if (value instanceof Integer) {
                     if ((Integer) value == 0) {
                        continue;
                     }
                  } else if (value instanceof Float) {
                     // Comparing raw bits skips only positive zero; -0.0 has its sign bit set and
                     // is still printed.
                     if (Float.floatToRawIntBits((Float) value) == 0) {
                        continue;
                     }
                  } else if (value instanceof Double) {
                     if (Double.doubleToRawLongBits((Double) value) == 0L) {
                        continue;
                     }
                  } else if (value instanceof String) {
                     if (value.equals("")) {
                        continue;
                     }
                  } else if (value instanceof ByteString) {
                     if (value.equals(ByteString.EMPTY)) {
                        continue;
                     }
                  } else if (value instanceof MessageBase) {
                     // Compared by identity, so only the shared default instance is skipped, not
                     // an equal copy.
                     if (value == ((MessageBase) value).getDefaultInstanceForType()) {
                        continue;
                     }
                  } else if (value instanceof Enum) {
                     // The enum constant with ordinal 0 counts as the default and is skipped.
                     if (((Enum) value).ordinal() == 0) {
                        continue;
                     }
                  }
               } else if (!(Boolean) MessageWithUnknowns.invokeGetter(message, hasMethod)) {
                  continue;
               }

               printField(sb, indent, oldGetter, value);
            }
         }
      }

      if (message instanceof ExtensionMessage) {
         ExtensionMessage extMsg = (ExtensionMessage)message;
         throw null;
      }

      UnknownFieldSet unknownFields = ((MessageWithUnknowns)message).unknownFields;
      if (unknownFields != null) {
         for(int i = 0; i < unknownFields.count; ++i) {
            // An unknown field's tag keeps the wire type in its low three bits, and shifting them
            // off leaves the field number, so tag 42 prints as field 5.
            printField(sb, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
         }
      }
   }
}

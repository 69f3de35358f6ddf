/*
 * Reflection helpers that the ASN.1 encoders and printers share. allASN1Fields decides which
 * fields of an annotated class take part and in what order, and the printing and encoding code
 * then reads those fields through getField. toString walks an object graph recursively and renders
 * it in ASN.1 value notation: primitives, octet strings, tagged values, annotated SEQUENCE and
 * single-field TYPE classes, and plain Lists. toStringIndented then breaks that one-line text at
 * braces and semicolons. getElementName supplies the printed names, preferring an ASN1Name
 * annotation.
 */
package com.velvefen.pcd.util.asn1;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public abstract class ASN1Object {
	/**
	 * Appends to result, so the recursive call on the superclass adds inherited fields before this
	 * class's own. Within a class, unpositioned fields come first in declared order, then
	 * Position-annotated fields by index. A Position value must lie between zero and the count of
	 * this class's declared fields minus one, since it indexes orderedFields directly.
	 */
	public static void allASN1Fields( List <Field> result, Class <?> clazz) {
		boolean explicit = false;
		Field [] fields = clazz.getDeclaredFields();
		
		if (clazz.isAnnotationPresent(Explicit.class)) explicit = true;

		Field [] orderedFields = new Field [fields.length];
		
		Class <?> superclazz =  clazz.getSuperclass();
		// Recursion stops at ASN1Encodable or at the top of the hierarchy, so neither it nor
		// Object contributes fields.
		if ((superclazz != null) && (superclazz != ASN1Encodable.class)) {
			allASN1Fields(result, superclazz );
		}

		for (Field field : clazz.getDeclaredFields() ) {
			if ( Modifier.isStatic(field.getModifiers())) continue;
			if ( Modifier.isTransient(field.getModifiers())) continue;
			if ( field.isAnnotationPresent(ASN1Transient.class)) continue;
			// On an Explicit class a field takes part only when it also carries Encode.
			if ( explicit && !field.isAnnotationPresent( Encode.class )) continue;
			
			if ( field.isAnnotationPresent(Position.class)) {
				int idx  = field.getAnnotation(Position.class).value();
				orderedFields[idx] = field;
			} else {
				result.add(field);
			}
			// Set here so that later reads through getField also work on private fields.
			field.setAccessible(true);
		}
		
		for( Field field : orderedFields ) {
			if ( field != null ) result.add( field );
		}
	}

	public static Iterable < Field > allASN1Fields(Class <?> clazz) {
		List <Field> fields = new ArrayList <Field>();	
		allASN1Fields( fields, clazz );
		return fields;
	}
	
	public static Object getField( Object object, Field field ) {
		try {
			return field.get( object );
		} catch ( IllegalAccessException e ) {
			throw new RuntimeException( e );
		}
	}

	/**
	 * Prints an ASN.1 object in human-readable form.
	 * If the object is a List<> it is understood as a SEQUENCE of elements.
	 */
	public static String toString(Object object) {
		if (object == null) {
			return "null";
		}

		Class <?> clazz = object.getClass();

		if ((object instanceof BigInteger)|| (object instanceof Integer)
				|| (object instanceof Long)
				|| (object instanceof Short)
				|| (object instanceof Byte)
				|| (object instanceof ASN1Oid)
				|| (object instanceof ASN1NULL)) {
			return object.toString();
		}

		
        if (object instanceof byte[]) {
			// Raw byte arrays are treated as OCTET STRING values and shown as hex in the 'xx'H
			// form.
			return "'" + ASN1Utils.toHexString((byte[])object) + "'H";
		}

		if (object instanceof ASN1BitString) {
			return "'" + object + "'B";
		}

		if (object instanceof ASN1TaggedObject) {
			ASN1TaggedObject tagged = (ASN1TaggedObject) object;
			return tagged.tag.toStringWithExplicit() + " " + toString(tagged.object); 
		}
		

		ASN1TagValue tag = ASN1TagValue.fromElement(clazz);

		StringBuilder result = new StringBuilder();
		
		if (tag != null) {
			result.append(tag.toStringWithExplicit());
			result.append( ' ');
		}
		
		if (clazz.isAnnotationPresent(ASN1Option.class)) {
			// A class marked ASN1Option is printed qualified by its superclass name, as
			// Parent.Child.
			result.append(getElementName( clazz.getSuperclass())).append('.');
		}

		if (clazz.isAnnotationPresent( ASN1Sequence.class) ) {
			result.append(getElementName( clazz )).append(" {");

			boolean first = true;

			for (Field field : allASN1Fields(clazz)) {
				boolean optional = field.isAnnotationPresent(ASN1Optional.class);
				Object fieldValue = getField( object, field);

				// Only null optional fields are left out, so a SEQUENCE with fields a = 1 and b
				// absent prints as "Name {a 1}".
				if ((fieldValue == null) && optional) continue;

				if (first) {
					first = false;
				} else {
					result.append("; ");
				}

				result.append(getElementName( field )); 
				tag = ASN1TagValue.fromElement(field);
				if (tag != null) {
					result.append( " ").append(tag.toStringWithExplicit());
				}

				result.append(" ").append(toString(fieldValue));
			}

			result.append("}");
		} else 
		if (clazz.isAnnotationPresent(ASN1Type.class )) {
			result.append(getElementName( clazz ));

			// A TYPE class wraps exactly one value; getSingleField throws if there are zero fields
			// or more than one.
			Field field = getSingleField(clazz);
			Object fieldValue = getField( object, field);
			
			tag = ASN1TagValue.fromElement(field);
			if (tag != null) {
				result.append(" ").append(tag.toStringWithExplicit());
			}
			result.append(" ").append(toString(fieldValue));
		} else {

			if (object instanceof List) {
				result.append("SEQUENCE { ");
				
				boolean first = true;
				for (Object element : ((List <?>) object)) {
					if (first) {
						first = false;
					} else {
						result.append("; ");
					}
					result.append( toString( element ));
				}

				result.append("}");
			} else {
				// Falls back to the class and its own toString, so unknown content appears in the
				// output rather than failing.
				result.append(String.format("Non-ASN1(class=%s, content=%s)", object.getClass(), object));
			}
		}
		
		return result.toString();
	}

	public static Field getSingleField( Class <?> clazz) {
		Field	result = null;

		for (Field field : allASN1Fields(clazz)) {
			if (result != null ) {
				throw new IllegalArgumentException( String.format("Class %s has more than one field", clazz));
			}
			result = field;
		}
		if (result == null) {
			throw new IllegalArgumentException( String.format("Class %s has no field", clazz ));
		}

		return result;
	}

	/**
	 * A String argument is reformatted as it stands instead of being printed first. Tracing "A {x
	 * 1; y 2}" gives "A {", then "   x 1;", then "   y 2", then "}" on four lines, with three
	 * spaces per level.
	 */
	public static String toStringIndented( Object object ) {
		String raw;
		
		if (object instanceof String) {
			raw = (String) object;
		} else {
			raw = toString( object );
		}

		StringBuilder result = new StringBuilder();
		
		boolean	emptyLine = true;
		int indent = 0;

		for (int i = 0; i < raw.length(); ++ i) {
			char ch = raw.charAt(i);

			if (ch == '{') {
				result.append( ch );
				
				++ indent;
				result.append('\n');
				writeIndentSpaces( result, indent );
			} else
			if (ch == '}') {
				// Clamping keeps an unbalanced closing brace from driving indent negative, which
				// would make writeIndentSpaces loop forever.
				if (indent > 0) --indent;
				result.append('\n');
				writeIndentSpaces( result, indent );
				result.append(ch);
			} else
			if (ch == ';') {
				result.append(ch);
				result.append('\n');
				writeIndentSpaces( result, indent );
			} else
			if ((ch == ' ') && emptyLine) {
				continue;
			} else {
				result.append(ch);
				emptyLine = false;
				continue;
			}
			emptyLine = true;
		}
      

		return result.toString();
	}
	
	private static void writeIndentSpaces( StringBuilder result, int indent ) {
		while (indent != 0) {
			result.append("   ");
			-- indent;
		}
	}
	
	public static boolean equals( Object a, Object b ) {
		throw new UnsupportedOperationException();			
	}
	
	public static int hashCode( Object a ) { 
		throw new UnsupportedOperationException();
	}
	
	/**
	 * An ASN1Name annotation overrides the Java name. Otherwise a Class gives its simple name and
	 * a Field gives its field name. Any other object gives null.
	 */
	public static String getElementName( Object object ) {
		if (object instanceof AnnotatedElement) {
			ASN1Name namer = ((AnnotatedElement) object).getAnnotation(ASN1Name.class);
			
			if (namer != null) {
				return namer.value();
			}
		}

		if (object instanceof Class) {
			return ((Class <?>) object).getSimpleName();
		}
		
		if (object instanceof Field) {
			return ((Field) object).getName();
		}
		
		return null;		
	}


	/**
	 * One shared instance for the ASN.1 NULL value.
	 */
	public static final ASN1NULL NULL = new ASN1NULL();
}

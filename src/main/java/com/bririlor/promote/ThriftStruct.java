/*
 * Serialises every promote struct by reflection over its public fields. fields() builds the
 * id-to-field table that write, read and isSetSuccess index into, afresh on each call; write walks
 * it in id order and read looks each incoming id up in it. Nested structs and list elements
 * recurse through the same methods, and readValue creates them through a public no-argument
 * constructor, which every subclass therefore needs.
 */
package com.bririlor.promote;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Base of every promote struct: reads and writes the binary protocol over the public instance
 * fields. A field named success has id 0, the others 1.. in the order a struct of several fields
 * names them in its static FIELDS (runtimes list declared fields in different orders). Null
 * fields are not written; unknown fields are skipped.
 */
@SuppressWarnings("rawtypes")
public abstract class ThriftStruct implements TBase {

	/** The fields by id; index 0 is success or null. */
	private Field[] fields() {
		List<Field> list = new ArrayList<Field>();
		// Slot 0 is reserved first, so FIELDS names start at id 1 and success can take slot 0
		// later.
		list.add(null);
		try {
			// getField also finds FIELDS and fields declared in a superclass, which gives
			// ProductArgs subclasses their ids; PushDigestInfo yields [null, pushId, title,
			// content].
			for (String name : ((String) getClass().getField("FIELDS").get(null)).split(" ")) {
				list.add(getClass().getField(name));
			}
			return list.toArray(new Field[list.size()]);
		} catch (NoSuchFieldException e) {
			// a single field or success: nothing to order
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// getDeclaredFields sees this class only, so inherited fields get no id on this path.
		for (Field f : getClass().getDeclaredFields()) {
			int m = f.getModifiers();
			if (!Modifier.isPublic(m) || Modifier.isStatic(m)) {
				continue;
			}
			if (f.getName().equals("success")) {
				// AddUserOperationResult yields [success]; AddUserOperationArgs yields [null,
				// request].
				list.set(0, f);
			} else {
				list.add(f);
			}
		}
		return list.toArray(new Field[list.size()]);
	}

	private Object get(Field f) {
		try {
			// A null slot reads as null, so write skips it and isSetSuccess returns false.
			return f == null ? null : f.get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isSetSuccess() {
		return get(fields()[0]) != null;
	}

	private static byte type(Class<?> c) {
		if (c == String.class) return TType.STRING;
		if (c == boolean.class) return TType.BOOL;
		if (c == byte.class) return TType.BYTE;
		if (c == short.class) return TType.I16;
		if (c == int.class) return TType.I32;
		if (c == long.class) return TType.I64;
		if (c == double.class) return TType.DOUBLE;
		if (c == List.class) return TType.LIST;
		// Every other class, struct types included, is handled as a nested ThriftStruct.
		return TType.STRUCT;
	}

	@Override
	public void write(TProtocol p) throws TException {
		Field[] fields = fields();
		p.writeStructBegin(new TStruct(getClass().getSimpleName()));
		// The loop index is the wire id, so fields go out in id order.
		for (short id = 0; id < fields.length; id++) {
			Object v = get(fields[id]);
			// Primitives come back boxed and never null, so they are always written, zero and
			// false included.
			if (v == null) {
				continue;
			}
			byte t = type(fields[id].getType());
			p.writeFieldBegin(new TField(fields[id].getName(), t, id));
			switch (t) {
			case TType.STRING: p.writeString((String) v); break;
			case TType.BOOL: p.writeBool((Boolean) v); break;
			case TType.BYTE: p.writeByte((Byte) v); break;
			case TType.I16: p.writeI16((Short) v); break;
			case TType.I32: p.writeI32((Integer) v); break;
			case TType.I64: p.writeI64((Long) v); break;
			case TType.DOUBLE: p.writeDouble((Double) v); break;
			case TType.LIST:
				List<?> list = (List<?>) v;
				// The element type is always declared STRUCT, so elements must be ThriftStructs.
				p.writeListBegin(new TList(TType.STRUCT, list.size()));
				for (Object o : list) {
					((ThriftStruct) o).write(p);
				}
				p.writeListEnd();
				break;
			default: ((ThriftStruct) v).write(p);
			}
			p.writeFieldEnd();
		}
		p.writeFieldStop();
		p.writeStructEnd();
	}

	@Override
	public void read(TProtocol p) throws TException {
		Field[] fields = fields();
		p.readStructBegin();
		for (TField tf = p.readFieldBegin(); tf.type != TType.STOP; tf = p.readFieldBegin()) {
			// Out-of-range ids, id 0 on a FIELDS struct and type mismatches are skipped: id 2
			// arriving as I32 at UIConfigInfo leaves shareEnabled unchanged.
			Field f = tf.id >= 0 && tf.id < fields.length ? fields[tf.id] : null;
			if (f != null && type(f.getType()) == tf.type) {
				try {
					// A field the input does not carry keeps its current value.
					f.set(this, readValue(p, f.getType(), f.getGenericType()));
				} catch (ReflectiveOperationException e) {
					throw new TException(e);
				}
			} else {
				TProtocolUtil.skip(p, tf.type);
			}
			p.readFieldEnd();
		}
		p.readStructEnd();
	}

	private static Object readValue(TProtocol p, Class<?> c, Type generic)
			throws TException, ReflectiveOperationException {
		switch (type(c)) {
		case TType.STRING: return p.readString();
		case TType.BOOL: return p.readBool();
		case TType.BYTE: return p.readByte();
		case TType.I16: return p.readI16();
		case TType.I32: return p.readI32();
		case TType.I64: return p.readI64();
		case TType.DOUBLE: return p.readDouble();
		case TType.LIST:
			// The element class comes from the declared generic type, such as
			// RecommendProductDetailInfo for apps; the element type in the list header is not
			// compared.
			Class<?> e = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
			TList tl = p.readListBegin();
			List<Object> list = new ArrayList<Object>(tl.size);
			for (int i = 0; i < tl.size; i++) {
				list.add(readValue(p, e, e));
			}
			p.readListEnd();
			return list;
		default:
			ThriftStruct s = (ThriftStruct) c.getConstructor().newInstance();
			s.read(p);
			return s;
		}
	}

	// Only read and write are used.
	public TFieldIdEnum fieldForId(int id) { throw new UnsupportedOperationException(); }
	/**
	 * These throw on every call, so generic code that uses field ids, copies, clears or compares
	 * structs cannot work with them.
	 */
	public boolean isSet(TFieldIdEnum field) { throw new UnsupportedOperationException(); }
	public Object getFieldValue(TFieldIdEnum field) { throw new UnsupportedOperationException(); }
	public void setFieldValue(TFieldIdEnum field, Object value) { throw new UnsupportedOperationException(); }
	public TBase deepCopy() { throw new UnsupportedOperationException(); }
	public void clear() { throw new UnsupportedOperationException(); }
	public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}

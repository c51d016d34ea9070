/*
 * Describes a generic type assembled at runtime from a raw class and its type arguments, with no
 * owner type.
 */
package com.zenretix.parkbox.app.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * 运行期拼出的泛型类型, 例如 NetResponse&lt;T&gt; 或 List&lt;T&gt;, 交给 Gson 解析.
 */
public class DisposeParameterizedType implements ParameterizedType {

    private final Class raw;
    private final Type[] args;

    public DisposeParameterizedType(Class raw, Type[] args) {
        this.raw = raw;
        // A null argument array is stored as an empty one, so the methods below never see null.
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy is returned, so callers cannot change this type's arguments.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) return false;
        ParameterizedType other = (ParameterizedType) o;
        // Equal to any ParameterizedType, not only this class, with the same raw type, no owner
        // and equal arguments; hashCode uses the same two parts.
        return raw.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(args, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args) ^ raw.hashCode();
    }
}

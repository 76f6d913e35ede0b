package com.velvolor.drgourd.base.ui.base;

import com.velvolor.drgourd.base.util.widget.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One kind of list row for {@link BaseMixAdapter}: the layout it inflates and how it binds an item.
 * The item class it handles is the type argument the subclass gives, e.g.
 * {@code class AreaItem extends ItemPresenter<AreaBean>} handles AreaBean items.
 */
public abstract class ItemPresenter<T> {

    private Class<?> mItemClass;

    public abstract int getLayoutRes();

    public abstract void convert(BaseViewHolder holder, T item);

    /**
     * The item class read from the subclass's type argument. A type argument that is not a
     * concrete class (a type variable) gives Object, so the presenter takes any item.
     */
    public Class<?> getItemClass() {
        if (mItemClass == null) {
            mItemClass = findItemClass(getClass());
        }
        return mItemClass;
    }

    private static Class<?> findItemClass(Class<?> cls) {
        while (cls != null && cls != ItemPresenter.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                Type raw = pt.getRawType();
                if (raw instanceof Class && ItemPresenter.class.isAssignableFrom((Class<?>) raw)) {
                    Type arg = pt.getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                    return Object.class;
                }
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }

    /**
     * Whether this presenter binds the given item.
     */
    public boolean isForItem(Object item) {
        return item != null && getItemClass().isInstance(item);
    }
}

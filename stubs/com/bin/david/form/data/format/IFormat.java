// Small stand-in for the SmartTable library's IFormat (not the library's code): cell object -> display text.
package com.bin.david.form.data.format;

public interface IFormat<T> {
    String format(T t);
}

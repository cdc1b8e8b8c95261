// Small stand-in for the SmartTable library's CellInfo (not the library's code): the cell being drawn.
package com.bin.david.form.data;

public class CellInfo<T> {
    public T data;
    public String value;

    public void set(T data, String value) {
        this.data = data;
        this.value = value;
    }
}

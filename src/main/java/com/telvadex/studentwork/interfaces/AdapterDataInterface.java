/*
 * Generic callback that hands the implementer a list of D items.
 */
package com.telvadex.studentwork.interfaces;

import java.util.List;

public interface AdapterDataInterface<D> {
    void getAdapterData(List<D> adapterData);
}

/*
 * Declares a single lookup of DataProductValues by its input name.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataProductValues;

public interface DataProductValuesService {

    DataProductValues getProductByInputname(String inputname);

}

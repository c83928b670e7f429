/*
 * Declares a single no-argument listing of DataProductConf records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataProductConf;

import java.util.List;

public interface DataProductConfService {

    List<DataProductConf> getProductConfs();
}

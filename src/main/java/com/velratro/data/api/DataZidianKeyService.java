/*
 * Declares the operations on DataZidianKey and DataZidianValue records: saving and deleting
 * values, listing them by key and company, building a tree string, and seeding base data for a
 * company.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataZidianKey;
import com.velratro.data.entity.DataZidianValue;

import java.util.List;

public interface DataZidianKeyService {
    /**
     * Returns a Long, unlike the void saveOrUpdate elsewhere, so callers get a value back from the
     * save.
     */
    public Long saveOrUpdateValue(DataZidianValue value);

    public DataZidianKey getById(Long id);

    /**
     * Returns the tree as a single String built from a key code.
     */
    public String getZidianTree(String keycode);

    public List<DataZidianValue> findzdValueListBy(Long keyId, Long companyId);

    public DataZidianValue getZidianValueById(Long id);

    public String findList(String key_code);

    public void deletezidianValueById(Long id);

    /**
     * key_code is a Long here but a String in findList above.
     */
    public List<DataZidianValue> getzidianValueBYzidianKey(Long key_code, String key_name);

    /**
     * Callers must handle the declared Exception.
     */
    public void initOpenCompanyBaseData(Long companyId) throws Exception;

    /**
     * Takes a key, company and value code, and returns an Integer.
     */
    public Integer getExistDataValue(Long keyId, Long companyId, Integer valueCode);

}

/*
 * Declares how local user names are stored, changed and read back as a list of strings.
 */
package com.obdetro.maintainpadcontractor.dao;

import com.obdetro.maintainpadcontractor.model.stock.LocalUsers;

import java.util.List;

public interface LocalUsersDao {
    void insert(LocalUsers localUsers);

    void update(LocalUsers localUsers);

    List<String> getAll();
}

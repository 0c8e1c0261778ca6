/*
 * Reads countries through the container-injected EntityManager: the full list and the paged list
 * both run the named query "Country.findAll", the count runs native SQL on the country table, and
 * a single country is looked up by primary key.
 */
package com.example.service;

import com.example.entity.Country;

import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@LocalBean
public class WorldService {

    @PersistenceContext
    private EntityManager entityManager;

    public List<Country> findAllCountries() {
        return this.entityManager.createNamedQuery("Country.findAll", Country.class).getResultList();
    }

    /**
     * first is a zero-based offset, so first=20 and pageSize=10 return the 21st to 30th rows in
     * the query's order.
     */
    public List<Country> findAllCountries(int first, int pageSize) {
        return this.entityManager.createNamedQuery("Country.findAll", Country.class)
                .setFirstResult(first)
                .setMaxResults(pageSize)
                .getResultList();
    }

    /**
     * The count comes back as whatever numeric type the driver gives, and going through toString
     * lets parseInt read it.
     */
    public int getNumberOfCountries() {
        return Integer.parseInt(this.entityManager.createNativeQuery("select count(*) from country").getSingleResult().toString());
    }

    /**
     * JPA find returns null when no country has this code.
     */
    public Country findCountryByCode(String code) {
        return this.entityManager.find(Country.class, code);
    }

}

/*
 * Declares the operations on FenroTroUserBean records: read all, insert one, delete one and delete
 * all.
 */
package app.fenrotro.db;

import com.belbera.scbz.bean.FenroTroUserBean;

import java.util.List;

public abstract interface FenroTroUserDao {
  public abstract List<FenroTroUserBean> getAll();

  public abstract void insert(FenroTroUserBean paramFenroTroUserBean);

  public abstract void delete(FenroTroUserBean paramFenroTroUserBean);

  public abstract void clear();
}
